// Stand-in for BlurView's BlurAlgorithm (eightbitlab.com.blurview), written for this project: the type that BlurView.setupWith takes.
package eightbitlab.com.blurview;

public interface BlurAlgorithm {
}
