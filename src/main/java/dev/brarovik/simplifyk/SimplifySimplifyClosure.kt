package dev.brarovik.simplifyk

internal object SimplifySimplifyClosure : (Double) -> Double {
    override fun invoke(input: Double): Double = input
}
