// Stand-in for BlurView's RenderEffectBlur (eightbitlab.com.blurview), written for this project: the algorithm chosen from Android S on.
package eightbitlab.com.blurview;

public class RenderEffectBlur implements BlurAlgorithm {
}
