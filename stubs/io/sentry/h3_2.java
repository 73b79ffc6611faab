package io.sentry;

/**
 * Stands in for Sentry's TransactionFinishedCallback under its obfuscated name: b(transaction)
 * is told when a transaction ends.
 */
public interface h3_2 {

    void b(e0_2 transaction);
}
