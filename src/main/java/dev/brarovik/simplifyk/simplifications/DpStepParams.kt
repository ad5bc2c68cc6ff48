/*
 * Groups a point list, index range, epsilon and a mutable output list into one value.
 */
package dev.brarovik.simplifyk.simplifications

@PublishedApi
internal data class DpStepParams<T>(
    val points: List<T>,
    val firstIndex: Int,
    val lastIndex: Int,
    val epsilon: Double,
    val simplified: MutableList<T>
)
