/*
 * An exception that carries a message and, optionally, the GraphQL errors behind it.
 */
package com.calrelor.baselib.services

import com.apollographql.apollo.api.Error

data class GraphException(override val message: String, val errors: List<Error>? = null) : Exception(message)
