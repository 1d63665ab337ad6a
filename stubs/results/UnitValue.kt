// Stand-in: kotlin.Unit under the minified name results.UnitValue, read as UnitValue.instance.
package results

object UnitValue {
    @JvmField val instance: Unit = Unit
}
