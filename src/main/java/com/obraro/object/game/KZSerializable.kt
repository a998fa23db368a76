package com.obraro.`object`.game

import java.io.Serializable

/**
 * Marker interface for serializable app objects.
 */
interface KZSerializable : Serializable
