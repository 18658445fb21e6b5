/*
 * Clips drawing to the largest circle centred in the view and restores the canvas after the image
 * draws, so the clip ends with this view.
 */
package xyz.evvonor.twitter.kataomoi.checker.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image view that shows its picture cut to a circle (profile pictures).
 */
class CircleImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {
    private val path = Path()

    override fun onDraw(canvas: Canvas) {
        path.reset()
        // For a 200 by 120 view the circle is at (100, 60) with radius 60, so the sides are cut
        // off.
        path.addCircle(width / 2f, height / 2f, Math.min(width, height) / 2f, Path.Direction.CW)
        canvas.save()
        canvas.clipPath(path)
        super.onDraw(canvas)
        canvas.restore()
    }
}
