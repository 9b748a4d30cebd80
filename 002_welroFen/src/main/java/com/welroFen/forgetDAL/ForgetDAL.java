/*
 * Computes retention e^(-t/S), with S chosen so retention after 3628800 units is exactly 0.254.
 */
package com.welroFen.forgetDAL;

/* 遗忘曲线公式：指数 R（记忆率%）=e^（－t/S）
  e：自然对数的底数； R：记忆强度；
  t：时间；S：稳定性。
 */
public class ForgetDAL {
    public static double rememberValue(double offsetCount)
    {
        double DAL_S = 3628800;
        DAL_S /= (-Math.log(0.254));
        return Math.exp(-(1/DAL_S)*offsetCount);
    }
}
