package zalvovio.mobile.ui.views.swipe

/**
 * Keeps the open or closed state of the SwipeRevealLayouts of a list by item id, so a recycled row
 * shows its own item's state; with openOnlyOne, opening one row closes the others.
 */
class ViewBinderHelper {

    private val states = mutableMapOf<String, Boolean>()
    private val layouts = mutableMapOf<String, SwipeRevealLayout>()
    private var openOnlyOne = false

    fun setOpenOnlyOne(openOnlyOne: Boolean) {
        this.openOnlyOne = openOnlyOne
    }

    fun bind(layout: SwipeRevealLayout, id: String) {
        // A recycled layout stops standing for the id it was bound to before.
        layouts.values.remove(layout)
        layouts[id] = layout
        layout.onStateChanged = null
        if (states[id] == true) layout.open(false) else layout.close(false)
        layout.onStateChanged = { opened ->
            states[id] = opened
            if (opened && openOnlyOne) {
                states.keys.filter { it != id }.forEach { states[it] = false }
                layouts.filterKeys { it != id }.forEach { (otherId, other) ->
                    states[otherId] = false
                    if (other.isOpened) other.close(true)
                }
            }
        }
    }

    fun closeLayout(id: String) {
        states[id] = false
        layouts[id]?.close(true)
    }
}
