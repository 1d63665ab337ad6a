/*
 * Pairs an execution result with an optional id translation map and an optional operation list.
 */
package app.batch

import com.onesignal.core.internal.operations.ExecutionResult

class OperationBatch(
    val result: ExecutionResult,
    val idTranslations: Map<String, String>? = null,
    val operations: List<Operation>? = null
)
