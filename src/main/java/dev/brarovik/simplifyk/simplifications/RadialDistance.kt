package dev.brarovik.simplifyk.simplifications

/**
 * Returns a new [List] containing key [T]s from a source [List], where no two consecutive returned [T]
 * (apart from the always included last element) are within [tolerance] squared distance of eachother
 *
 * The [List.size] of this list must be greater than 2. If this precondition is not met,
 * this [List] itself will be returned.
 *
 * @param [T] The type of item in the source and target [List]
 * @param tolerance the minimum squared distance two consecutive points in the returned list can be from eachother
 * @param[xExtractor] function used to extract double value from [T]
 * @param[yExtractor] function used to extract double value from [T]
 * @param[xTransformer] transformer used to translate double value into units used internally (e.x. latitude -> 0-1)
 * @param[yTransformer] transformer used to translate double value into units used internally (e.x. longitude -> 0-1)
 */
@Suppress("NOTHING_TO_INLINE")
inline fun <T> List<T>.radialDistance(
    tolerance: Double,
    xExtractor: (T) -> Double,
    yExtractor: (T) -> Double,
    xTransformer: (Double) -> Double = { it },
    yTransformer: (Double) -> Double = { it },
): List<T> {
    // Lists of two or fewer elements are returned as the same instance, not a copy.
    if (this.size <= 2) return this

    // Each point is compared with the last kept point, not the previous element, so slow drift is
    // still caught.
    var prevPoint = this.first()
    val newPoints = mutableListOf(prevPoint)

    for (i in 1 until this.size) {
        val point = this[i]

        // The test is strictly greater, so a point exactly at tolerance is dropped. Tolerance is
        // squared: to drop points within 2 units, pass 4.
        if (
            getSquareDistance(
                p1 = point,
                p2 = prevPoint,
                xExtractor = xExtractor,
                yExtractor = yExtractor,
                xTransformer = xTransformer,
                yTransformer = yTransformer
            ) > tolerance
        ) {
            newPoints.add(point)
            prevPoint = point
        }
    }

    // Ensure that we've included the last element of the list.
    if (prevPoint != this.last()) {
        // The check uses equals(), so a last element equal to the last kept point is not added
        // again.
        newPoints.add(this.last())
    }

    return newPoints.toList()
}

/**
 * Returns square distance
 */
@Suppress("NOTHING_TO_INLINE")
@PublishedApi
internal inline fun <T> getSquareDistance(
    p1: T,
    p2: T,
    xExtractor: (T) -> Double,
    yExtractor: (T) -> Double,
    xTransformer: (Double) -> Double,
    yTransformer: (Double) -> Double,
): Double {
    val transformedP1X = xTransformer(xExtractor(p1))
    val transformedP2X = xTransformer(xExtractor(p2))

    val transformedP1Y = yTransformer(yExtractor(p1))
    val transformedP2Y = yTransformer(yExtractor(p2))

    val dx = transformedP1X - transformedP2X
    val dy = transformedP1Y - transformedP2Y

    // The result is squared and in transformed units. For example, (0,0) to (3,4) gives 25.
    return dx * dx + dy * dy
}
