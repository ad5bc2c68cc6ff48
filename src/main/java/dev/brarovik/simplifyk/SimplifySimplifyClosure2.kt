package dev.brarovik.simplifyk

internal object SimplifySimplifyClosure2 : (Double) -> Double {
    override fun invoke(input: Double): Double = input
}
