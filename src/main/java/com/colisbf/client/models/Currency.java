package com.colisbf.client.models;

/** A currency that prices are shown in, by its code. */
public enum Currency {
    XOF,
    EUR,
    USD
}
