// Stand-in: a query that binds its arguments to a program (the sqlite support library's query).
package sqlquery

interface BindableQuery {
    fun bindTo(program: sqlprogram.QueryProgram)
}
