/*
 * There are only two choices, so a when over them needs no else branch.
 */
package com.renvonex.modulebase.commonutil.http

/**
 * Which Retrofit client createService builds a service on.
 */
enum class HTTP {
    POST,
    FILE
}
