package app.render.gl

import org.robolectric.RuntimeEnvironment
import app.filter.gpu.multi.GroupFilter
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RenderPipelineTest {

    // A 720x1280 camera frame cropped into a square 1080 view keeps its full width and the middle of its height;
    // the filter group draws its inner blur passes at half the frame's size.
    @Test
    fun cropsTheFrameAndSizesTheFilters() {
        val pipeline = RenderPipeline()
        pipeline.init(RuntimeEnvironment.getApplication())
        pipeline.videoWidth = 720
        pipeline.videoHeight = 1280
        pipeline.surfaceWidth = 1080
        pipeline.surfaceHeight = 1080

        pipeline.updateTexCoords()
        pipeline.drawRenderers()

        val coords = FloatArray(8)
        pipeline.texCoordBuffer.get(coords)
        assertArrayEquals(floatArrayOf(0f, 0.21875f, 1f, 0.21875f, 0f, 0.78125f, 1f, 0.78125f), coords, 1e-5f)
        val group = pipeline.renderers.get(1) as GroupFilter
        assertEquals(360, group.shaderFilter.textureWidth)
        assertEquals(720, group.secondFilter.textureWidth)
        assertEquals(1080, group.uniformFilter.width)
    }
}
