/*
 * Checks radialDistance and douglasPeucker on small point lists.
 */
package dev.brarovik.simplifyk.simplifications

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertSame

class SimplificationsTest {
    @Test
    fun radialDistanceDropsPointsWithinToleranceButNotTheLast() {
        val points = listOf(0.0 to 0.0, 1.0 to 0.0, 3.0 to 0.0, 3.5 to 0.0)
        // Square gaps 1 and 0.25 fall within 1.5, yet only (1,0) goes, as the last point stays.
        assertEquals(points - points[1], points.radialDistance(1.5, { it.first }, { it.second }))
        val two = points.take(2)
        assertSame(two, two.radialDistance(1.5, { it.first }, { it.second }))
    }

    @Test
    fun douglasPeuckerKeepsPointsFurtherThanEpsilonInOrder() {
        val points = listOf(0.0 to 0.0, 1.0 to 0.0, 5.0 to 1.0, 1.0 to 1.0, 2.0 to 1.0)
        // (1,1) projects past chord (5,1)-(2,1), so t clamps to 1 and its square distance 1 keeps
        // it.
        assertEquals(points - points[1], points.douglasPeucker(0.5, { it.first }, { it.second }))
    }

    @Test
    fun douglasPeuckerMeasuresAClosedRingFromItsEnd() {
        val ring = listOf(0.0 to 0.0, 1.0 to 0.1, 3.0 to 0.0, 0.0 to 0.0)
        // Equal ends make a zero chord, so distances run from (0,0) itself.
        assertEquals(ring - ring[1], ring.douglasPeucker(0.5, { it.first }, { it.second }))
    }
}
