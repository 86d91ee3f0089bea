/*
 * Pairs each column with the value at the same index, together with options and a config, and
 * compares two rows slot by slot.
 */
package app.model;

import request.ReleaseRequestHandler;

import common.Column;

import config.RowConfig;

import app.dispatch2.AndroidVersion;
import util.Checks;

import java.util.Objects;

public final class ValueRow {
  public final Column[] columns;
  public final ColumnValue[] values;
  public final ReleaseRequestHandler options;
  public final RowConfig config;
  public final int size;

  public ValueRow(
    final Column[] columns,
    final ColumnValue[] values,
    final ReleaseRequestHandler options,
    final RowConfig config) {
    // The lengths must match because index i of columns and of values describes one slot.
    Checks.checkArgument(columns.length == values.length);
    this.columns = columns;
    // A shallow clone, so later writes to the caller's array do not change this row; the columns
    // array is kept as passed.
    this.values = values.clone();
    this.options = options;
    this.config = config;
    this.size = columns.length;
  }

  /**
   * Returns false for a null row, and index must be valid in both rows. Objects.equals is
   * null-safe, so two slots that both hold a null column and a null value match.
   */
  public final boolean matchesAt(final ValueRow other, final int index) {
    if (other == null) return false;
    final Column column = columns[index];
    final Column otherColumn = other.columns[index];
    final int sdkLevel = AndroidVersion.sdkLevel;
    return Objects.equals(column, otherColumn) && Objects.equals(values[index], other.values[index]);
  }

  public final boolean hasColumn(final int index) {
    // A null entry marks a slot with no column.
    return columns[index] != null;
  }
}
