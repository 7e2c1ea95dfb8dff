// A menu's items as ScreenLambda's copied menu code collects and lays them out.
package menu

import runtime.UiComposerImpl

class ItemLayout

class ItemCollector {
    @JvmField val items = ArrayList<Any?>()

    fun render(layout: ItemLayout?, composer: UiComposerImpl, changed: Int) {}
}
