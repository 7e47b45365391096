// Stand-in for Minecraft's PoseStack.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;

import org.joml.Matrix4f;

public class PoseStack extends ArrayDeque<Matrix4f> {
    public PoseStack() {
        push(new Matrix4f());
    }

    public void pushPose() {
        push(new Matrix4f(peek()));
    }

    public void popPose() {
        pop();
    }

    public void translate(double x, double y, double z) {
        peek().translate((float) x, (float) y, (float) z);
    }

    public void scale(float x, float y, float z) {
        peek().scale(x, y, z);
    }

    /**
     * Returns a matrix, whereas Minecraft's last() returns a Pose wrapping one.
     */
    public Matrix4f last() {
        return peek();
    }
}
