/*
 * Checks simplify end to end, with and without a y transformer.
 */
package dev.brarovik.simplifyk

import kotlin.test.Test
import kotlin.test.assertEquals

class SimplifyTest {
    @Test
    fun runsRadialDistanceThenDouglasPeucker() {
        val points = listOf(0.0 to 0.0, 5.0 to 0.9, 5.0 to 1.8, 10.0 to 0.0)
        assertEquals(listOf(points[0], points[3]), points.simplify(1.0, { it.first }, { it.second }))
        // Doubling y raises the smallest square gap to 3.24, above 1, so all four points are
        // expected.
        assertEquals(points, points.simplify(1.0, { it.first }, { it.second }, { it }, { it * 2 }))
    }
}
