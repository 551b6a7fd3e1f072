/*
 * Checks SvgParser on a small inline SVG and on every picture the catalogue lists: which elements
 * become regions, how numbers follow colours, and how groupByColor counts them.
 */
package com.example.module_number_paint

import android.graphics.RectF
import com.example.module_number_paint.bean.ImageInfo
import com.example.module_number_paint.utils.HpNumberPaintUtil
import com.example.module_number_paint.utils.SvgParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.ByteArrayOutputStream
import java.io.ObjectOutputStream

@RunWith(RobolectricTestRunner::class)
class SvgParserTest {
    @Test
    fun filledPathsBecomeRegionsNumberedByColourInOrderOfFirstAppearance() {
        // Only path elements with a fill colour are kept. The fill="none" path and the rect yield
        // no region, so the ids run from 0 to 2 over the kept paths.
        val svg = """<svg xmlns="http://www.w3.org/2000/svg" width="40" height="20">
            <path fill="#00ff00" d="M0 0H10V10H0Z"/>
            <path fill="none" stroke="#000000" d="M0 0H40"/>
            <path fill="#ff0000" d="M10 0H20V10H10Z"/>
            <path fill="#00FF00" d="M20 0H30V10H20Z"/>
            <rect fill="#0000ff" width="5" height="5"/>
            </svg>"""
        val viewBox = RectF()
        val regions = SvgParser.parse(svg.byteInputStream(), "id", viewBox)
        // With no viewBox attribute, the viewBox comes from the width and height.
        assertEquals(RectF(0f, 0f, 40f, 20f), viewBox)
        assertEquals(listOf("0", "1", "2"), regions.map { it.regionId })
        // Colours are upper-cased before numbering, so #00ff00 and #00FF00 share number 1, and
        // red, met second, is number 2.
        assertEquals(listOf(1, 2, 1), regions.map { it.number })
        assertEquals(listOf("#00FF00", "#FF0000", "#00FF00"), regions.map { it.color })
        val bounds = RectF().also { regions[1].path.computeBounds(it, true) }
        assertEquals(RectF(10f, 0f, 20f, 10f), bounds)

        // Groups come out in number order, each with its region count and its regions in document
        // order.
        val colors = SvgParser.groupByColor(regions)
        assertEquals(listOf(1, 2), colors.map { it.number })
        assertEquals(listOf(2, 1), colors.map { it.totalCount })
        assertEquals(listOf(regions[0], regions[2]), colors[0].regions)

        // A colour group with its paths, and a picture's palette, pass through serialization.
        val out = ObjectOutputStream(ByteArrayOutputStream())
        out.writeObject(colors[0])
        out.writeObject(ImageInfo().apply { this.colors = listOf("#00FF00", "#FF0000") })
    }

    @Test
    fun everyCataloguePictureHasItsSvgWithSeveralColours() {
        val lists = listOf(HpNumberPaintUtil.mDataList1, HpNumberPaintUtil.mDataListType1, HpNumberPaintUtil.mDataListType2,
            HpNumberPaintUtil.mDataListType3, HpNumberPaintUtil.mDataListType4, HpNumberPaintUtil.mDataListType5)
        val names = lists.flatten().map { it.svg }.toSet()
        // The six lists hold thirty distinct SVG names. Each must open from the assets and yield
        // at least two colour groups, and the file name serves as the assertion message.
        assertEquals(30, names.size)
        for (name in names) {
            val regions = RuntimeEnvironment.getApplication().assets.open("svg/$name").use { SvgParser.parse(it, name, RectF()) }
            assertTrue(name, SvgParser.groupByColor(regions).size >= 2)
        }
    }
}
