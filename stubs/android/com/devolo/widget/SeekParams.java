// Stand-in for SeekParams of the IndicatorSeekBar library (com.devolo.widget), written for this project: the progress handed to OnSeekChangeListener.onSeeking.
package com.devolo.widget;

public class SeekParams {
    public final int progress;

    SeekParams(int progress) {
        this.progress = progress;
    }
}
