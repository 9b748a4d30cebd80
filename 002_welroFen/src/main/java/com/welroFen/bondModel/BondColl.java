package com.welroFen.bondModel;

/**
 * 字间关联集合；分词时总是传入 null，暂无成员
 */
public class BondColl {
}
