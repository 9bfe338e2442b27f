/*
 * Holds eleven categories, each a list of rows of untyped values; only number is non-nullable, so
 * the other ten may be null.
 */
package com.bravotra.aihelper.bean

data class RCDebugList(
    val char: List<List<Any>>?,
    val dapei: List<List<Any>>?,
    val idm: List<List<Any>>?,
    val leader: List<List<Any>>?,
    val miss: List<List<Any>>?,
    val number: List<List<Any>>,
    val order: List<List<Any>>?,
    val org: List<List<Any>>?,
    val punc: List<List<Any>>?,
    val redund: List<List<Any>>?,
    val word: List<List<Any>>?
)
