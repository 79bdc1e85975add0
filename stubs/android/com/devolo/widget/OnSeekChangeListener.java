// Stand-in for OnSeekChangeListener of the IndicatorSeekBar library (com.devolo.widget), written for this project: what IndicatorSeekBar reports to.
package com.devolo.widget;

public interface OnSeekChangeListener {
    void onSeeking(SeekParams seekParams);

    void onStartTrackingTouch(IndicatorSeekBar seekBar);

    void onStopTrackingTouch(IndicatorSeekBar seekBar);
}
