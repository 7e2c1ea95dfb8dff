// A font's family, weight, slant and synthesis, as ScreenLambda's copied typeface-span code holds them.
package font

class Family

class Weight(@JvmField val weight: Int) {
    companion object {
        @JvmField val NORMAL = Weight(400)
    }
}

class Slant(@JvmField val value: Int)

class Synthesis(@JvmField val value: Int)
