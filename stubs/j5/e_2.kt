// Stand-in: j5.e_2.i is the minified factory of paging's refresh insert event (pages, placeholders
// before and after, source and mediator load states). Compile-only: it keeps what it was given.
package j5

object e_2 {
    @JvmStatic
    fun i(pages: Any?, placeholdersBefore: Int, placeholdersAfter: Int, source: Any?, mediator: Any?): Any =
        listOf(pages, placeholdersBefore, placeholdersAfter, source, mediator)
}
