// Stand-in for android-gif-drawable's AnimationListener (pl.droidsonroids.gif), written for this project: told by GifDrawable when a loop of the animation ends.
package pl.droidsonroids.gif;

public interface AnimationListener {
    void onAnimationCompleted(int loopNumber);
}
