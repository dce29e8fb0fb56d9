package com.mivenix.predictions

/***

Feature API Documentation:

Endpoint to fetch the prediction information:
    GET {BASE_URL}/v1/predictions/{SPORT}/{USER_ID}/{MATCH_ID}

Endpoint to vote a prediction:
    GET {BASE_URL}/v1/prediction/{SPORT}/{USER_ID}/{MATCH_ID}/{VOTE}
***/

class Docs
