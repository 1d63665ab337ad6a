// Stand-in: the minified names under which the database paging code names the real paging types:
// s1_2 is PagingSource.LoadParams, t1_2 is PagingSource.LoadResult.Error, M_2 is ItemSnapshotList.
package androidx.paging

typealias s1_2<K> = PagingSource.LoadParams<K>
typealias t1_2<K, V> = PagingSource.LoadResult.Error<K, V>

/** ItemSnapshotList, the items a presenter shows. */
typealias M_2 = ItemSnapshotList<Any>
