// Stand-in for sandrios camera's CameraControlPanel (not served): a plain RelativeLayout.
package sandrios.sandriosCamera.internal.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class CameraControlPanel extends RelativeLayout {
    public CameraControlPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
