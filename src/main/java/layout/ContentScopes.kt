// The layout scopes as ScreenLambda's bodies hold them (the library's scope behind each); of()
// takes the scope the library passes where the body is invoked.
package layout

class ColumnContentScope private constructor(@JvmField val real: Any?) {
    companion object {
        @JvmStatic fun of(scope: Any?) = ColumnContentScope(scope)
    }
}

class RowContentScope private constructor(@JvmField val real: Any?) {
    companion object {
        @JvmStatic fun of(scope: Any?) = RowContentScope(scope)
    }
}

class FlowContentScope private constructor(@JvmField val real: Any?) {
    companion object {
        @JvmStatic fun of(scope: Any?) = FlowContentScope(scope)
    }
}
