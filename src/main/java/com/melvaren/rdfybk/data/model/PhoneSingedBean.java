/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.melvaren.rdfybk.data.model;

public class PhoneSingedBean {
}
