package com.solrelor.module_cdt.model

/**
 * 数据同步信息
 */
data class SyncInfo(
    val total: Int, // 总量
    val index: Int, // 索引
    val finish: Boolean // 是否结束
)
