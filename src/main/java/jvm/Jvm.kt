package jvm

/** kotlin.jvm.internal.Ref.ObjectRef under the name ScreenLambda uses. */
class ObjectRef {
    @JvmField var element: Any? = null
}
