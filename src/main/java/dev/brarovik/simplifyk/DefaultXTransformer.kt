/*
 * Identity transform for x values: returns each input Double unchanged.
 */
package dev.brarovik.simplifyk

internal object DefaultXTransformer : (Double) -> Double {
    override fun invoke(input: Double): Double = input
}
