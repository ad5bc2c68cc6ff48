/*
 * Identity transform for y values: returns each input Double unchanged.
 */
package dev.brarovik.simplifyk

internal object DefaultYTransformer : (Double) -> Double {
    override fun invoke(input: Double): Double = input
}
