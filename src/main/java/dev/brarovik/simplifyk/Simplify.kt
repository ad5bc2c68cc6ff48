package dev.brarovik.simplifyk

import dev.brarovik.simplifyk.simplifications.douglasPeucker
import dev.brarovik.simplifyk.simplifications.radialDistance

/**
 * Returns key [T]s from a source [List]: [radialDistance], then [douglasPeucker], both with [tolerance] (squared)
 */
fun <T> List<T>.simplify(
    tolerance: Double,
    xExtractor: (T) -> Double,
    yExtractor: (T) -> Double,
    xTransformer: (Double) -> Double = DefaultXTransformer,
    yTransformer: (Double) -> Double = DefaultYTransformer,
): List<T> = radialDistance(tolerance, xExtractor, yExtractor, xTransformer, yTransformer)
    .douglasPeucker(tolerance, xExtractor, yExtractor, xTransformer, yTransformer)
