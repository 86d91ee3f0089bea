/*
 * A closed-form damped spring: sampleAt gives the position and velocity at a time offset for a
 * spring pulled toward target. omega is the square root of stiffness, and dampingRatio selects the
 * overdamped, critical or underdamped formula. Terms that depend only on omega and damping are
 * computed on the first sample and reused until setStiffness clears started. Each result goes into
 * one shared DecelerationCalculator, so every call overwrites the object the previous call
 * returned.
 */
package app.physics;

import app.carousel.DecelerationCalculator;

public final class SpringAnimation {
  public double reservedFirst;
  public double reservedSecond;
  public double A;
  public double B;
  public double dt;
  /**
   * Default stiffness 1500 gives omega = sqrt(1500) ≈ 38.73.
   */
  public double omega = Math.sqrt(1500.0);
  /**
   * Below 1, so the defaults take the underdamped branch.
   */
  public double dampingRatio = 0.5;
  public boolean started = false;
  public double target;
  public final DecelerationCalculator output;

  public SpringAnimation() {
    // No final position yet: sampleAt throws until one is set
    target = Double.MAX_VALUE;
    output = new DecelerationCalculator(0);
  }

  public SpringAnimation(float finalPosition) {
    this.output = new DecelerationCalculator(0);
    target = (double)finalPosition;
  }

  public final void setStiffness(float stiffness) {
    if (stiffness <= 0.0f) {
      throw new IllegalArgumentException("Spring stiffness constant must be positive.");
    }
    omega = Math.sqrt((double)stiffness);
    // Clearing started makes the next sampleAt recompute the cached roots for the new omega.
    started = false;
  }

  public final DecelerationCalculator sampleAt(long timeMs, double start, double velocity) {
    double v2;
    double d;
    double p;
    if (!started) {
      if (target == Double.MAX_VALUE) {
        throw new IllegalStateException("Error: Final position of the spring must be set before the animation starts");
      }
      double abs = dampingRatio;
      if (abs > 1.0) {
        double osc1 = omega;
        // Overdamped roots: B = omega*(-ζ + sqrt(ζ²-1)) and A = omega*(-ζ - sqrt(ζ²-1)), both
        // negative, so both terms decay.
        B = Math.sqrt(abs * abs - 1.0) * osc1 + (-abs * osc1);
        double osc2 = dampingRatio;
        double osc3 = omega;
        A = Math.sqrt(osc2 * osc2 - 1.0) * osc3 * -1.0 + (-osc2 * osc3);
      } else if (abs >= 0.0 && abs < 1.0) {
        double osc3 = omega;
        // Damped frequency; with the defaults it is 38.73 * sqrt(0.75) ≈ 33.54.
        dt = osc3 * Math.sqrt(1.0 - abs * abs);
      }
      started = true;
    }
    // Time is converted from milliseconds to seconds, and the formulas work on the displacement
    // from target.
    double t = ((double) timeMs) / 1000.0;
    double delta = start - target;
    double abs2 = dampingRatio;
    if (abs2 > 1.0) {
      double d7 = A;
      double d6 = t;
      double d5 = ((d7 * delta) - velocity) / (d7 - B);
      double d4 = delta - d5;
      p = Math.pow(Math.E, d7 * d6) * d4 + Math.pow(Math.E, B * d6) * d5;
      d = A * d4 * Math.pow(Math.E, A * d6) + B * d5 * Math.pow(Math.E, B * d6);
    } else if (abs2 == 1.0) {
      double d3 = omega * delta + velocity;
      double d2 = d3 * t + delta;
      p = Math.pow(Math.E, -omega * t) * d2;
      v2 = Math.pow(Math.E, -omega * t) * d2;
      d = Math.pow(Math.E, -omega * t) * d3 + v2 * -omega;
    } else {
      double d8 = 1.0 / dt;
      double d5 = abs2;
      double d6 = t;
      double d7 = ((omega * d5 * delta) + velocity) * d8;
      p = Math.pow(Math.E, (-d5 * omega) * d6) * (Math.cos(dt * d6) * delta + Math.sin(dt * d6) * d7);
      double d4 = omega;
      v2 = Math.pow(Math.E, (-d4 * dampingRatio) * d6) * ((Math.cos(dt * d6) * (dt * d7)) + (Math.sin(dt * d6) * ((-dt) * delta)));
      d = v2 + (p * -omega * dampingRatio);
    }
    // Adding target back turns the displacement into an absolute position, stored in
    // initialVelocity while the velocity goes into friction.
    double d9 = p + target;
    output.initialVelocity = (float) d9;
    output.friction = (float) d;
    return this.output;
  }
}
