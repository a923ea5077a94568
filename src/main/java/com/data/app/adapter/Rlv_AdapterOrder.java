/*
 * Declares an empty public class with no fields or methods.
 */
package com.data.app.adapter;

public class Rlv_AdapterOrder
{
}
