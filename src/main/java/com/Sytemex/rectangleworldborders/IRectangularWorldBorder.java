/*
 * Lets callers read and set separate X and Z extents on a border.
 */
package com.Sytemex.rectangleworldborders;

public interface IRectangularWorldBorder {
    void setX(double sizeX);
    void setZ(double sizeZ);
    double getSizeX();
    double getSizeZ();
}
