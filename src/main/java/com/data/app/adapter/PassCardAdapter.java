package com.data.app.adapter;

/**
 * 通行证
 */
public class PassCardAdapter
{
}
