/*
 * Mutable holder for one tutorial page's display values, all with defaults.
 */
package zalvovio.mobile.models

class TutorialItem {
    var background = 0
    var mainImage = 0
    var title = ""
    var description = ""
    var black = true
}
