// Stand-in for androidx.camera.view.PreviewView (camera-view is not served by any registry): the
// camera preview is a device's view, so here it is a plain FrameLayout that layouts can inflate.
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * No getSurfaceProvider here, unlike CameraX's PreviewView, which has one.
 */
public class PreviewView extends FrameLayout {
    public PreviewView(Context context) {
        super(context);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
