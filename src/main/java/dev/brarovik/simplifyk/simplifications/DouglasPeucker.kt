package dev.brarovik.simplifyk.simplifications

/**
 * Returns key [T]s from a source [List] (Douglas-Peucker), with the parameters and precondition of [radialDistance]:
 * its ends, and each [T] further than [epsilon] squared distance from the segment between kept neighbours
 */
@Suppress("NOTHING_TO_INLINE")
inline fun <T> List<T>.douglasPeucker(
    epsilon: Double,
    xExtractor: (T) -> Double,
    yExtractor: (T) -> Double,
    xTransformer: (Double) -> Double = { it },
    yTransformer: (Double) -> Double = { it },
): List<T> {
    // Up to two points are all ends, so the receiver itself is returned.
    if (this.size <= 2) return this

    val newPoints = mutableListOf(this.first())
    val steps = mutableListOf(DpStepParams(this, 0, lastIndex, epsilon, newPoints))

    // Left halves run first: a step that keeps no point adds its last one, in source order
    while (steps.isNotEmpty()) with(steps.removeLast()) {
        // Only points strictly further than epsilon, in squared units, can become the split.
        var maxSquareDistance = epsilon
        var index = firstIndex

        for (i in firstIndex + 1 until lastIndex) {
            val squareDistance = getSquareSegmentDistance(
                p = points[i],
                p1 = points[firstIndex],
                p2 = points[lastIndex],
                xExtractor = xExtractor,
                yExtractor = yExtractor,
                xTransformer = xTransformer,
                yTransformer = yTransformer
            )
            if (squareDistance > maxSquareDistance) {
                index = i
                maxSquareDistance = squareDistance
            }
        }

        // No split here, so keep the segment end; its start is already kept.
        if (index == firstIndex) simplified.add(points[lastIndex])
        else steps += listOf(copy(firstIndex = index), copy(lastIndex = index))
    }

    return newPoints.toList()
}

/**
 * Returns square distance from [p] to the segment between [p1] and [p2]
 */
@Suppress("NOTHING_TO_INLINE")
@PublishedApi
internal inline fun <T> getSquareSegmentDistance(
    p: T,
    p1: T,
    p2: T,
    xExtractor: (T) -> Double,
    yExtractor: (T) -> Double,
    xTransformer: (Double) -> Double,
    yTransformer: (Double) -> Double,
): Double {
    // Distances are measured in transformed units.
    val px = xTransformer(xExtractor(p))
    val py = yTransformer(yExtractor(p))
    var x = xTransformer(xExtractor(p1))
    var y = yTransformer(yExtractor(p1))
    val dx = xTransformer(xExtractor(p2)) - x
    val dy = yTransformer(yExtractor(p2)) - y

    // Equal ends: measure to p1 and skip dividing by zero.
    if (dx != 0.0 || dy != 0.0) {
        // Clamped to the segment: p (2,1) with ends (0,0),(1,0) gives t 1 and squared distance 2.
        val t = (((px - x) * dx + (py - y) * dy) / (dx * dx + dy * dy)).coerceIn(0.0, 1.0)
        x += dx * t
        y += dy * t
    }

    return (px - x) * (px - x) + (py - y) * (py - y)
}
