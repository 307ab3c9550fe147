/*
 * Holds one private string, res, with no accessors.
 */
package com.melvaren.rdfybk.data.model;

public class FullSubjectBean {

    private String res;
}
