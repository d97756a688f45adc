package app.tvoperation

/**
 * The selection rows of the batch-operation TV screen: the operation (power or a channel), the
 * broadcast band and the channel number. The view model emits one to open that row's picker.
 */
enum class TvOperationType {
    Operation, Broadband, Channel
}
