// Stand-in for BlurView's RenderScriptBlur (eightbitlab.com.blurview), written for this project: the algorithm chosen before Android S.
package eightbitlab.com.blurview;

import android.content.Context;

public class RenderScriptBlur implements BlurAlgorithm {

    public RenderScriptBlur(Context context) {
    }
}
