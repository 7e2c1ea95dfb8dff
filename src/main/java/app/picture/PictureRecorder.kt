package app.picture

import D0.o_2
import E0.MultiLambda
import X7.l0_2
import X7.y0_2
import android.graphics.Picture
import kotlinx.coroutines.launch
import u7.ControllerHandle

class PictureRecorder(controller: ControllerHandle) : o_2() {
    val controllerFlow: y0_2 = l0_2.c(controller)

    companion object {
        suspend fun recordPicture(recorder: PictureRecorder): Picture {
            // A new Picture on every call, so each caller gets its own recording.
            val picture = Picture()
            recorder.renderToPicture(picture)
            return picture
        }
    }
    suspend fun renderToPicture(picture: Picture) {
        val completion = e6.b_2.a()
        val innerCanvas = MultiLambda(picture, 0x10, completion)
        val drawNode = j0.c_2(j0.d_2(), innerCanvas)
        A0(drawNode)
        try {
            // Keeps the draw node attached until the picture has been recorded.
            completion.x()
        } finally {
            // Runs however completion.x() ends, so the node is detached once recording is
            // done or abandoned.
            B0(drawNode)
        }
    }

    override fun s0() {
        o0().launch(block = PictureFlowCollector(this))
    }
}
