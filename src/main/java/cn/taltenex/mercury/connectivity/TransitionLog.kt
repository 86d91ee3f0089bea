package cn.taltenex.mercury.connectivity

import com.tinder.StateMachine
import wc.g_2
import wc.h_2

/**
 * One log line for a state machine step: "[tag] from --event--> to (sideEffect)".
 */
fun StateMachine.Transition.Valid<*, *, *>.formattedLog(tag: String): String =
    "[$tag] ${name(fromState)} --${name(event)}--> ${name(toState)} (${name(sideEffect)})"

/**
 * One log line for an event the current state does not take.
 */
fun StateMachine.Transition.Invalid<*, *, *>.formattedLog(): String =
    "Invalid transition: ${name(fromState)} --${name(event)}-->"

fun h_2<*, *, *>.formattedLog(tag: String): String =
    "[$tag] ${name(a)} --${name(b)}--> ${name(c)} (${name(d)})"

fun g_2.formattedLog(): String =
    "Invalid transition: ${name(a)} --${name(b)}-->"

private fun name(value: Any?): String = value?.javaClass?.simpleName ?: "null"
