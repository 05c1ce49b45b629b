package cn.telvobex.feep.addressbook.selection

/**
 * Loads the people a selection screen offers into its view, and narrows them by a keyword.
 */
interface SelectionPresenter {
    fun start()

    fun filterByKeyword(keyword: String)
}
