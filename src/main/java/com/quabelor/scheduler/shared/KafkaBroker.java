/*
 * Holds one broker address as an immutable host and port pair, built either from a single
 * "host:port" string or from the two parts. Each constructor validates its input with Guava
 * Preconditions before setting fields, so bad input surfaces as NullPointerException or
 * IllegalArgumentException. Equality, hashing and toString all use both fields, which keeps equal
 * brokers in the same hash bucket.
 */
package com.quabelor.scheduler.shared;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import java.util.Objects;

import javax.validation.constraints.NotNull;

import net.jcip.annotations.Immutable;
import net.jcip.annotations.ThreadSafe;

@Immutable
@ThreadSafe
public final class KafkaBroker {

    private final String hostName;
    private final int port;

    /**
     * For "kafka1:9092" the regex matches, hostName becomes "kafka1" and port 9092. "kafka1:0"
     * passes the regex but fails the port check. A digit run too large for an int makes parseInt
     * throw NumberFormatException. No host length check is made on this path.
     */
    public KafkaBroker(@NotNull final String kafkaHostnameAndPort) {
        Preconditions.checkNotNull(kafkaHostnameAndPort, "The kafkaHostnameAndPort cannot be null");
        Preconditions.checkArgument(kafkaHostnameAndPort.matches(".+:\\d+"), "The kafkaHostnameAndPort must be of the form {address}:{port}");
        this.hostName = kafkaHostnameAndPort.split(":")[0];
        this.port = Integer.parseInt(kafkaHostnameAndPort.split(":")[1]);

        Preconditions.checkArgument(this.port > 0, "The port must be greater than 0");
    }

    public KafkaBroker(@NotNull final String hostName, final int port) {
        Preconditions.checkNotNull(hostName, "The address cannot be null");
        // Host names must be 2 to 253 characters long; 63 is the limit of each dot-separated label.
        Preconditions.checkArgument(hostName.length() >= 2, "The hostname must be at least 2 characters long");
        Preconditions.checkArgument(hostName.length() <= 253, "The hostname must be at most 253 characters long");
        Preconditions.checkArgument(port > 0, "The port must be greater than 0");

        this.hostName = hostName;
        this.port = port;
    }

    public String getHostName() {
        return hostName;
    }

    public int getPort() {
        return port;
    }

    @Override
    public boolean equals(final Object o) {
        if (o instanceof KafkaBroker) {
            KafkaBroker that = (KafkaBroker) o;
            return Objects.equals(hostName, that.hostName)
                && Objects.equals(port, that.port);
        } else return false;
    }

    @Override
    public int hashCode() {
        return Objects.hash(hostName, port);
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
            .add("hostName", hostName)
            .add("port", port)
            .toString();
    }
}
