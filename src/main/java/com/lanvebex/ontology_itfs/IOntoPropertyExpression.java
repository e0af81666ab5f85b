package com.lanvebex.ontology_itfs;

/** Common interface for IOntoProperty and IOntoRestriction */
public interface IOntoPropertyExpression{}
