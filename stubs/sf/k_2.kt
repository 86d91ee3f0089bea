// Stand-in for retrofit2.Converter under its minified name (R8): the real interface.
package sf

typealias k_2<F, T> = retrofit2.Converter<F, T>
