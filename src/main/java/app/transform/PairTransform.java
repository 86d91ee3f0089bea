/*
 * Maps an A_2 value to another, guided by k_2 options.
 */
package app.transform;

import L7.k_2;

import N7.A_2;

public interface PairTransform {
    A_2 transform(A_2 input, k_2 options);
}
